package me.greenlight.util.rx;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that carries the name of the method whose errors it handles.
 */
public abstract class MethodErrorAction implements Consumer<Throwable> {

    protected String methodName;

    public MethodErrorAction(String methodName) {
        this.methodName = methodName;
    }

    /**
     * @return the name of the method that this action
     * will be invoked along with.
     */
    public String getMethodName() {
        return methodName;
    }
}
