package unnamed;

/**
 * The steps of a user's first way through the app ("UserFlow"), in the order they are reached:
 * home and its tabs, a feature's screens (open, edit, unlock, result), then saving. The app
 * reports a step once, when it lies past the stored one (its ordinal is stored), so the order
 * matters. The screens name some steps under several names; each other name is a field below
 * pointing at its step.
 */
public enum EditorMode {
    DEFAULT,
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH,
    MAIN_ITEM,
    PRIMARY,
    SECONDARY,
    BASIC,
    ADVANCED,
    BANNER_TYPE_17,
    BANNER_TYPE_18,
    BANNER_TYPE_19,
    SUGGESTION_FIRST_STEP,
    SUGGESTION_SECOND_STEP,
    FEATURE_2,
    FEATURE_9,
    FEATURE_13,
    FEATURE_14,
    FEATURE_15,
    FEATURE_17,
    GALLERY,
    PORTRAIT,
    J,
    EDIT,
    EFFECTS,
    RESTORE,
    ELITE,
    ENHANCE,
    AVATAR,
    AI_AVATAR,
    AI_BABY,
    AI_BABY_PRO,
    AI_BEAUTY_OPEN,
    AI_BEAUTY_EDIT,
    // the unlock page (portrait and beauty), its face swap and beauty requests
    UNLOCK_PAGE,
    UNLOCK_SWAP,
    BEAUTY_REQUESTED,
    AGE_EDIT,
    AGE_UNLOCK_SHOWN,
    AGE_UNLOCK_REQUESTED,
    AGE_SAVE,
    AI_EXPRESSION,
    EXPRESSION,
    EXPRESSION_UNLOCK_SHOW,
    EXPRESSION_UNLOCK_REQUEST,
    EXPRESSION_RESULT,
    GENDER_EDIT_OPENED,
    // the gender unlock page shown, its request sent
    GENDER_UNLOCK,
    GENDER_REQUEST,
    GENDER_EDIT_SAVED,
    LIFETIME_OPEN,
    LIFETIME_SAVE,
    LIFETIME_RESULT,
    AI_MUSCLE,
    MUSCLE_RESULT,
    TEMPLATE_PAGE,
    TEMPLATE,
    CURRENT_STEP,
    NEXT_STEP,
    TEMPLATE_RESULT,
    PAGE_TYPE_17,
    PAGE_TYPE_18,
    PAGE_TYPE_19,
    SAVE,
    ANY;

    public static final EditorMode MODE_FIRST = FIRST;
    public static final EditorMode MODE_SECOND = SECOND;
    public static final EditorMode MODE_THIRD = THIRD;
    public static final EditorMode MODE_FOURTH = FOURTH;
    public static final EditorMode MODE_FIFTH = FIFTH;
    public static final EditorMode MODE_SIXTH = SIXTH;
    public static final EditorMode avatarMode = AVATAR;
    public static final EditorMode Save = SAVE;
    // the cartoon panel's steps: editing a cartoon, editing an avatar
    public static final EditorMode CARTOON_EDIT = EDIT;
    public static final EditorMode AVATAR_EDIT = AVATAR;
}
