package r9;

/**
 * Takes one argument; implementations in this package always return kotlin.Unit.INSTANCE.
 */
public interface l_2 extends kotlin.Function {
   Object i(Object value);
}
