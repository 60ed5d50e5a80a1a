package unnamed;

public interface ResultProvider {
    ResultSource getSource();
}
