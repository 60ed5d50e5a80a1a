package unnamed

/**
 * Missing class, written from its callers: AppPreferences under another name (the callers read and
 * save the same user-flow state, saved count and setting ints through it), so every member goes to
 * AppPreferences and both names share one store.
 */
object UserFlowPreferences {
    @JvmStatic
    val instance: UserFlowPreferences
        get() = this

    /** The furthest editor step the user has reached (-1 when none is saved). */
    fun getSettingIntOrMinusOne(): Int = AppPreferences.getSettingIntOrMinusOne()

    fun getStage(): Int = AppPreferences.getSettingIntOrMinusOne()

    fun getFlowStep(): Int = AppPreferences.getSettingIntOrMinusOne()

    fun getUserFlowState(): Int = AppPreferences.getSettingIntOrMinusOne()

    suspend fun saveUserFlowState(value: Int) = AppPreferences.saveUserFlowState(value)

    suspend fun updateStage(value: Int) = AppPreferences.saveUserFlowState(value)

    suspend fun setFlowStep(value: Int) = AppPreferences.saveUserFlowState(value)

    fun getSettingIntValue(): Int = AppPreferences.getSettingIntValue()

    suspend fun saveSavedCount(value: Int) = AppPreferences.saveSavedCount(value)

    fun getIntValue(itemName: String): Int = AppPreferences.getIntValue(itemName)

    // The unlock screens' names for the same flow state.
    fun currentStep(): Int = AppPreferences.getSettingIntOrMinusOne()

    suspend fun updateStep(value: Int) = AppPreferences.saveUserFlowState(value)

    suspend fun updateProgress(value: Int) = AppPreferences.saveUserFlowState(value)
}
