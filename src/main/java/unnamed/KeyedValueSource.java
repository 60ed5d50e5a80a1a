package unnamed;

public interface KeyedValueSource {

    String getName();

    void registerListener(CodedWriter codedWriter);
}
