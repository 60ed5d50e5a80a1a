package unnamed;

/** Whether the current gender edit result has been saved. */
public final class AiGenderEditState {
    public static boolean isSaved;

    private AiGenderEditState() {
    }
}
