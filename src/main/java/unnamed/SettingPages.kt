package unnamed

/*
 * The pages the settings list (ActionHandler2, kind 5) and the template store open, under the names
 * the settings code gives them; each is the page of the tree that does that job:
 * - the first settings row opens the language list (OptionListFragment: the supported languages, the
 *   stored choice checked);
 * - the tool row shown once the debug taps unlocked it opens the purchases list that consumes test
 *   purchases (ConsumePurchasesFragment);
 * - the remove-ads row opens the remove-ads page (RemoveAdsFragment);
 * - a template of the template store opens the template editor page (ImageTemplatesFragment, which
 *   reads the source and template id the store puts in its arguments).
 */
typealias SettingPageFragment = OptionListFragment
typealias SettingToolFragment = ConsumePurchasesFragment
typealias SettingOverlayFragment = RemoveAdsFragment
typealias EditorTabFragment = ImageTemplatesFragment

/** The job that marks the new-user flow as passed (the stored flow state becomes 100). */
typealias FlowStepJob = TemplatesLoadCoroutine
