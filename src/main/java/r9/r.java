package r9;

public interface r extends i9.a_2 {
}
