package r9;

public interface r extends kotlin.Function {
}
