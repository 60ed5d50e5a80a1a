package unnamed;

/** The served androidx menu provider under the name the copies use. */
public interface MenuProvider2 extends androidx.core.view.MenuProvider {
}
