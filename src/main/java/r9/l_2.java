package r9;

/**
 * Takes one argument; implementations in this package always return i9.h_2.a.
 */
public interface l_2 extends kotlin.Function {
   Object i(Object value);
}
