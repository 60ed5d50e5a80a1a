package unnamed;

/** Progress of the beauty job: its input, how far it got, and the output it writes. */
public final class BeautyState {
    public String inputPath;
    public int progress;
    public String outputPath;

    public BeautyState(String inputPath, int progress, String outputPath) {
        this.inputPath = inputPath;
        this.progress = progress;
        this.outputPath = outputPath;
    }
}
