/*
 * Abstract RxJava error consumer that stores the name of the method it was created for, so a
 * subclass's accept(Throwable) can report which call failed.
 */
package me.greenlight.contacts;

import io.reactivex.functions.Consumer;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

@ExcludeFromGeneratedCoverageReport
public abstract class MethodErrorAction implements Consumer<Throwable> {

  protected String methodName;

  public MethodErrorAction(final String methodName) {
    this.methodName = methodName;
  }

  public String getMethodName() {
    return methodName;
  }

}
