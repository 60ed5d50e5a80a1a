/*
 * Shows home template categories as a vertical list of horizontal template rows, with a loading
 * section while data is fetched and a header with two actions when fetching fails. onCreateView
 * binds three required views and throws if any is absent; onViewCreated wires the list and runs
 * the first fetch, which the header's first action and a premium toggle can rerun. Each fetch asks
 * the shared view model to refresh, then waits up to 15 seconds for a non-empty list from its
 * status flow. On success the shared items list is refilled; otherwise the header is shown and
 * animated. Each category row builds its own TemplateAdapter for its templates.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.viewmodel.HomeViewModel

class HomeAiRefineNewFragment : CommonFragment(), ToggleListener {

    /**
     * Assigned only in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: RecyclerBinding
    /**
     * Scoped to the host activity, so the same view model instance is shared with it.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * The same list instance is handed to categoryAdapter and refilled in place by fetchHomeData.
     */
    val items = arrayListOf<HomeRefineCategory>()

    /**
     * Lazy because requireContext needs an attached fragment; first touched in onViewCreated.
     */
    val categoryAdapter by lazy { CategoryAdapter(requireContext(), items) }

    override fun getScreenName(): String? {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.e0, container, false)
        // Tracks which lookup failed for the error message: if the header exists but the loading
        // view does not, the reported ID is R.id.rr.
        var missingId = R.id.rq
        val headerView = ViewFinder.findChildViewById<View>(R.id.rq, view)
        if (headerView != null) {
            val header = ResultBinding.bind(headerView)
            val loadingView = ViewFinder.findChildViewById<View>(R.id.rr, view)
            if (loadingView != null) {
                val loading = SectionViewBinding.bind(loadingView)
                val recyclerView = ViewFinder.findChildViewById<RecyclerView>(R.id.a6u, view)
                if (recyclerView != null) {
                    // Assumes the inflated layout's root is a FrameLayout; any other root type
                    // throws here.
                    val root = view as FrameLayout
                    binding = RecyclerBinding(root, header, loading, recyclerView)
                    return root
                }
                missingId = R.id.a6u
            } else {
                missingId = R.id.rr
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLifecycleRegistry.getInstance().register(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = categoryAdapter
        // With no animator, replacing the list redraws rows without change animations.
        binding.recyclerView.itemAnimator = null

        fetchHomeData()

        // The header root is cast to LinearLayout; either child may be absent, hence the safe
        // calls below.
        val tv1 = (binding.header.root as LinearLayout).findViewById<View>(R.id.gt)
        val tv2 = (binding.header.root as LinearLayout).findViewById<View>(R.id.fr)

        tv1?.setOnClickListener {
            fetchHomeData()
        }

        tv2?.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Shifts the list down by the top margin derived from the notch info.
     */
    override fun onResult(notchInfo: NotchHelper.NotchInfo) {
        binding.recyclerView.applyTopMargin(notchInfo)
    }

    /**
     * Only a switch to premium refetches, which rebinds rows whose unlock icon reads purchase
     * state; switching off does nothing.
     */
    override fun onToggled(isPremium: Boolean) {
        if (isPremium) {
            fetchHomeData()
        }
    }

    inner class CategoryAdapter(context: Context, items: ArrayList<HomeRefineCategory>) :
        BaseItemAdapter<HomeRefineCategory, BaseViewHolder>(
            R.layout.hx,
            items
        ) {

        /**
         * Every bind creates a fresh TemplateAdapter and horizontal layout manager for that row's
         * templates.
         */
        override fun convert(helper: BaseViewHolder, item: HomeRefineCategory) {
            val recyclerView = helper.getView<RecyclerView>(R.id.a6w)
            helper.setText(R.id.a71, item.getTitle(context))
            val title = item.templates
            val adapter = TemplateAdapter(context, title)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter.itemClickListener = object : ItemClickListener<HomeRefineTemplate> {
                override fun onItemClick(data: HomeRefineTemplate, position: Int) {
                }
            }
        }
    }

    inner class TemplateAdapter(context: Context, items: ArrayList<HomeRefineTemplate>) :
        BaseItemAdapter<HomeRefineTemplate, BaseViewHolder>(R.layout.hy, items) {

        // Three columns: screen width minus side padding and item spacing on both sides
        val itemWidth = (context.resources.displayMetrics.widthPixels - 2 * this@HomeAiRefineNewFragment.resources.getDimensionPixelSize(R.dimen.p6) - 2 * this@HomeAiRefineNewFragment.resources.getDimensionPixelSize(R.dimen.og)) / 3
        /**
         * Height is width divided by 0.7; with a 1080 px screen, 16 px padding and 8 px spacing,
         * width is (1080 - 32 - 16) / 3 = 344 and height 491.
         */
        val itemHeight = (itemWidth / 0.7f).toInt()

        override fun convert(helper: BaseViewHolder, item: HomeRefineTemplate) {
            val ivContent = helper.getView<AppCompatImageView>(R.id.v6)
            val tvName: TextView = helper.getView<AppCompatTextView>(R.id.ah9)
            val ivUnlock = helper.getView<AppCompatImageView>(R.id.w7)
            val ivCheckedFlag = helper.getView<AppCompatImageView>(R.id.v3)

            // Use the entry for the current locale, else a fixed fallback entry
            var text = item.localizedNames[DensityUtil.getLocaleKey(context)]
            if (text == null || TextUtils.isEmpty(text.text)) {
                text = item.localizedNames[StringCipher.decrypt("", "")]
            }
            // Falls back to item.name when neither localized entry has text.
            tvName.text = if (text != null && !TextUtils.isEmpty(text.text)) text.text else item.name

            // Fixes the image to the computed cell size before the image loads, so every cell
            // keeps the same size.
            val lp = ivContent.layoutParams
            lp.width = itemWidth
            lp.height = itemHeight
            ivContent.layoutParams = lp

            val appContext = MelvoRioApplication.getAppContext()
            // Loading through the application context ties the request to the app rather than to
            // this fragment's lifecycle.
            Glide.with(appContext).load(item.imageUrl).into(ivContent)

            // Only type 3 shows the unlock badge, whose icon then depends on the stored purchase
            // state.
            if (item.type == 3) {
                ivUnlock.setVisibility(true)
                if (BillingPreferences.checkPurchaseState()) ivUnlock.setImageResource(R.drawable.sp)
                else ivUnlock.setImageResource(R.drawable.sl)
            } else {
                ivUnlock.setVisibility(false)
            }

            // The first matching key wins; the third key shows the flag only when subType also
            // matches, and any other category hides it.
            when (item.category) {
                StringCipher.decrypt("", "") -> ivCheckedFlag.setVisibility(true)
                StringCipher.decrypt("", "") -> ivCheckedFlag.setVisibility(true)
                StringCipher.decrypt("", "") -> {
                    if (item.subType == StringCipher.decrypt("", "")) {
                        ivCheckedFlag.setVisibility(true)
                    } else {
                        ivCheckedFlag.setVisibility(false)
                    }
                }
                else -> ivCheckedFlag.setVisibility(false)
            }
        }
    }

    /**
     * Must run after binding exists: it hides the header and shows the loading section before any
     * result arrives.
     */
    fun fetchHomeData() {
        binding.header.getRoot().setVisibility(false)
        binding.sectionBinding.root.setVisibility(true)

        // The refresh runs in the view model's scope, so it outlives this fragment's view.
        homeViewModel.viewModelScope.launch(fE.b) {
            HomeDataLoader.refresh()
        }

        // Tied to the view lifecycle, so the wait and UI updates are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Holder through which the child coroutine hands back its result; it stays null on
            // timeout.
            val result = Ref.ObjectRef<List<HomeRefineCategory>?>()
            val job = launch(fE.b) {
                fetchHomeJob(result, this@HomeAiRefineNewFragment)
            }
            // Waits for the child so result.element is final before it is read.
            job.join()
            val homeData = result.element

            // Null (timeout) and empty results both take the failure branch.
            if (!homeData.isNullOrEmpty()) {
                items.clear()
                items.addAll(homeData)
                categoryAdapter.setList(items)

                binding.sectionBinding.root.setVisibility(false)
                binding.header.getRoot().setVisibility(false)
            } else {
                binding.sectionBinding.root.setVisibility(false)
                binding.header.getRoot().setVisibility(true)
                // fillAfter is false so the header returns to its resting state after the
                // animation ends.
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.m)
                animation.fillAfter = false
                binding.header.getRoot().startAnimation(animation)
            }
        }
    }

    companion object {
        /**
         * Returned by getScreenName as this screen's name.
         */
        val TAG: String = StringCipher.decrypt("", "")
    }
}
