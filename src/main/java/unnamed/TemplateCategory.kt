package unnamed

/** One tab of the templates page: its name and the templates its grid page shows. */
class TemplateCategory(
    val name: String,
    val templates: List<PhotoFilterItem>
)
