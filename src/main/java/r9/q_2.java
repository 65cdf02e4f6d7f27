package r9;

/**
 * Takes three arguments, all untyped.
 */
public interface q_2 extends kotlin.Function {
   Object f(Object first, Object second, Object third);
}
