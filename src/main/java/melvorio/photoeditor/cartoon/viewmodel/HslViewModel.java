/*
 * Declares an editing view model with no state or behavior beyond what it inherits.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import unnamed.CloseableViewModel;

public final class HslViewModel extends CloseableViewModel {
}
