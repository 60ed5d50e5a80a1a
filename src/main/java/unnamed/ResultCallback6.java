package unnamed;

public interface ResultCallback6 {

    void onResult(ResultActivity resultActivity);
}
