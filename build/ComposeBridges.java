import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Build step after the Kotlin compiler (process-classes): Kotlin 2.0.21's Compose plugin compiles a class that
 * implements a {@code @Composable} function type (e.g. {@code class X : @Composable (A) -> Unit}) into a
 * {@code FunctionN} with the Composer and changed-flags parameters, but without the erased
 * {@code invoke(Object, ..., Object)} bridge that {@code FunctionN} declares, so Compose's call through the interface
 * fails with AbstractMethodError. This adds that bridge, calling the class's own {@code invoke} of the same arity,
 * as the compiler does for every other function-type class.
 *
 * usage: java -cp asm.jar build/ComposeBridges.java CLASSES_DIR
 */
public class ComposeBridges {
    public static void main(String[] args) throws IOException {
        int[] added = {0};
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(file);
                byte[] out = bridge(bytes);
                if (out != null) {
                    Files.write(file, out);
                    added[0]++;
                }
            }
        }
        System.out.println("compose bridges added to " + added[0] + " classes");
    }

    static byte[] bridge(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        if ((node.access & (Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT)) != 0) return null;
        for (String itf : node.interfaces) {
            if (!itf.matches("kotlin/jvm/functions/Function\\d+")) continue;
            int arity = Integer.parseInt(itf.substring("kotlin/jvm/functions/Function".length()));
            String erased = "(" + "Ljava/lang/Object;".repeat(arity) + ")Ljava/lang/Object;";
            List<MethodNode> invokes = node.methods.stream()
                .filter(m -> m.name.equals("invoke") && (m.access & Opcodes.ACC_STATIC) == 0
                    && Type.getArgumentTypes(m.desc).length == arity)
                .toList();
            if (invokes.isEmpty() || invokes.stream().anyMatch(m -> m.desc.equals(erased))) continue;
            MethodNode target = invokes.stream().filter(m -> (m.access & Opcodes.ACC_BRIDGE) == 0).findFirst().orElse(invokes.get(0));
            ClassReader reader = new ClassReader(bytes);
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public void visitEnd() {
                    MethodVisitor mv = cv.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_BRIDGE | Opcodes.ACC_SYNTHETIC,
                        "invoke", erased, null, null);
                    mv.visitCode();
                    mv.visitVarInsn(Opcodes.ALOAD, 0);
                    Type[] params = Type.getArgumentTypes(target.desc);
                    for (int i = 0; i < arity; i++) {
                        mv.visitVarInsn(Opcodes.ALOAD, i + 1);
                        unbox(mv, params[i]);
                    }
                    mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, node.name, "invoke", target.desc, false);
                    Type ret = Type.getReturnType(target.desc);
                    if (ret.getSort() == Type.VOID) {
                        mv.visitFieldInsn(Opcodes.GETSTATIC, "kotlin/Unit", "INSTANCE", "Lkotlin/Unit;");
                    } else if (ret.getSort() != Type.OBJECT && ret.getSort() != Type.ARRAY) {
                        Type boxed = boxOf(ret);
                        mv.visitMethodInsn(Opcodes.INVOKESTATIC, boxed.getInternalName(), "valueOf",
                            "(" + ret.getDescriptor() + ")" + boxed.getDescriptor(), false);
                    }
                    mv.visitInsn(Opcodes.ARETURN);
                    mv.visitMaxs(0, 0);
                    mv.visitEnd();
                    super.visitEnd();
                }
            }, 0);
            return writer.toByteArray();
        }
        return null;
    }

    static void unbox(MethodVisitor mv, Type type) {
        if (type.getSort() == Type.OBJECT || type.getSort() == Type.ARRAY) {
            if (!type.getDescriptor().equals("Ljava/lang/Object;")) mv.visitTypeInsn(Opcodes.CHECKCAST, type.getInternalName());
            return;
        }
        Type boxed = boxOf(type);
        mv.visitTypeInsn(Opcodes.CHECKCAST, boxed.getInternalName());
        mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, boxed.getInternalName(), type.getClassName() + "Value", "()" + type.getDescriptor(), false);
    }

    static Type boxOf(Type primitive) {
        return switch (primitive.getSort()) {
            case Type.BOOLEAN -> Type.getType(Boolean.class);
            case Type.CHAR -> Type.getType(Character.class);
            case Type.BYTE -> Type.getType(Byte.class);
            case Type.SHORT -> Type.getType(Short.class);
            case Type.INT -> Type.getType(Integer.class);
            case Type.FLOAT -> Type.getType(Float.class);
            case Type.LONG -> Type.getType(Long.class);
            default -> Type.getType(Double.class);
        };
    }
}
