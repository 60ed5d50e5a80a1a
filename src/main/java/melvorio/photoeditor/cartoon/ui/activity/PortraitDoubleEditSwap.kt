package melvorio.photoeditor.cartoon.ui.activity

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel
import unnamed.CoroutineScope
import unnamed.Request
import unnamed.ScopeBridge

/** The swap's outcome as the double-swap screen reads it: the result file, or "" when the swap failed. */
val SwapFaceResultViewModel.swapResult: Flow<String>
    get() = dispatcher.mapNotNull { state ->
        when (state) {
            is Request.Success -> state.path ?: ""
            is Request.ErrorState -> ""
            else -> null
        }
    }

/**
 * Swaps the second face of the first result: the user's uploaded face into the uploaded template; the
 * outcome arrives on [swapResult].
 */
fun SwapFaceResultViewModel.swapFace(resultPath: String, sourceUploadPath: String, templateUploadPath: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val scope = ScopeBridge.wrap(this) as CoroutineScope
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SwapFaceResultViewModel.requestFaceSwap(
                this@swapFace, scope, sourceUploadPath, templateUploadPath, SECOND_FACE, "", continuation,
            )
        }
    }
}

private const val SECOND_FACE = "1"
