/*
 * Shows AI portrait templates as category tabs above a vertical list of template groups, each row
 * holding a horizontal strip of thumbnails. onCreateView builds the binding, and onViewCreated
 * wires the adapter and listeners before calling loadHomePortraits. loadHomePortraits waits on the
 * activity-scoped PortraitViewModel's portraitGroups flow, then fills tabItems and portraitItems
 * and switches between the loading, error and content views. One BooleanHolder is shared by the
 * scroll listener and the tab listener. PortraitThumbnailAdapter loads each thumbnail with Glide.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel

/**
 * Implements ToggleListener, so a true toggle reloads the data, and View.OnClickListener for the
 * frame banner that opens AiPortraitActivity.
 */
class HomeAiPortraitFragment : CommonFragment(), ToggleListener,
    View.OnClickListener {
    private lateinit var binding: HomeAiPortraitBinding
    /**
     * activityViewModels gives the instance owned by the host activity, so portraitGroups is
     * shared with other fragments of that activity.
     */
    private val viewModel: PortraitViewModel by activityViewModels()
    private var portraitAdapter: PortraitTabAdapter? = null
    /**
     * Flattened TemplateGroup rows handed to PortraitTabAdapter; filled only by loadHomePortraits.
     */
    @JvmField val portraitItems = ArrayList<TemplateGroup>()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * One Category per tab, added in the same order as the tabs, so tab index i matches
     * tabItems[i].
     */
    @JvmField
    val tabItems = ArrayList<Category>()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dx, group, false)
        // id always holds the view being looked up, so the exception names the first missing one;
        // for example, if appBar is found but frame is not, id is R.id.f8.
        var id = R.id.co
        val appBar = ViewFinder.findChildViewById(R.id.co, view) as AppBarLayout?
        if (appBar != null) {
            id = R.id.f8
            val frame = ViewFinder.findChildViewById(R.id.f8, view) as FrameLayout?
            if (frame != null) {
                id = R.id.rq
                val resultView = ViewFinder.findChildViewById<View>(R.id.rq, view)
                if (resultView != null) {
                    // The error and loading layouts are included layouts, each bound through its
                    // own binding class.
                    val result = ErrorLayoutBinding.bind(resultView)
                    id = R.id.rr
                    val sectionView = ViewFinder.findChildViewById<View>(R.id.rr, view)
                    if (sectionView != null) {
                        val section = LoadingLayoutBinding.bind(sectionView)
                        id = R.id.yk
                        val coordinator = ViewFinder.findChildViewById(R.id.yk, view) as CoordinatorLayout?
                        if (coordinator != null) {
                            id = R.id.a70
                            val recycler = ViewFinder.findChildViewById(R.id.a70, view) as RecyclerView?
                            if (recycler != null) {
                                id = R.id.aam
                                val tabs = ViewFinder.findChildViewById(R.id.aam, view) as TabLayout?
                                if (tabs != null) {
                                    // The cast assumes the inflated root is a FrameLayout; any
                                    // other root throws ClassCastException.
                                    val root = view as FrameLayout
                                    binding = HomeAiPortraitBinding(
                                        root,
                                        appBar,
                                        frame,
                                        result,
                                        section,
                                        coordinator,
                                        recycler,
                                        tabs
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AppLifecycleRegistry.getInstance().register(this)
        layoutManager = LinearLayoutManager(requireContext())
        portraitAdapter = PortraitTabAdapter(requireContext())
        binding.recycler.layoutManager = layoutManager
        binding.recycler.setAdapter(portraitAdapter)

        // A click on the frame is handled by onClick below.
        ViewUtils.setClickListeners(this, binding.frame)

        val layout = binding.result.root
        val btRetry = layout.findViewById<View>(R.id.gt)
        val btHome = layout.findViewById<View>(R.id.fr)
        // Both buttons are looked up as nullable; a missing one simply gets no listener.
        if (btRetry != null) {
            btRetry.setOnClickListener(
                ClickActionListener2(
                    this,
                    2
                )
            )
        }
        if (btHome != null) {
            btHome.setOnClickListener(
                ClickActionListener(
                    this,
                    3
                )
            )
        }

        // Registers this child view id, so taps on it inside a row reach onItemChildClickListener
        // rather than a plain item click.
        portraitAdapter?.addChildClickViewIds(R.id.a95)

        portraitAdapter?.onItemChildClickListener = ViewEventHandler(this)

        // The same holder instance goes to both listeners, so they read and write one shared flag.
        val dq = BooleanHolder()
        binding.recycler.addOnScrollListener(PortraitScrollListener(this, dq))
        // Clearing first leaves this TabSelectionListener as the only tab listener.
        binding.tabs.clearOnTabSelectedListeners()
        val kv = TabSelectionListener(this, dq)
        binding.tabs.addOnTabSelectedListener(kv)
        loadHomePortraits()
    }

    /** The category tabs, once the view is made. */
    fun getTabLayout(): TabLayout? = if (::binding.isInitialized) binding.tabs else null

    /**
     * Only a true toggle reloads; false does nothing.
     */
    override fun onToggled(toggled: Boolean) {
        if (toggled) {
            loadHomePortraits()
        }
    }

    override fun onClick(view: View?) {
        val integer: Int? = view?.id
        // Only the frame's id is acted on; clicks from any other view are ignored.
        if (integer != null && integer == binding.frame.id) {
            FirebaseEventLogger.logActionWithLabel(
                context,
                AnalyticsEvent.HOME_PORTRAIT_CLICK,
                StringDecoder.decode("", "")
            )

            // Builds an explicit intent to AiPortraitActivity carrying three extras: one string,
            // one boolean true, and the sourceTag.
            val intent = Intent()
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            intent.putExtra(StringDecoder.decode("", ""), true)
            intent.putExtra(StringDecoder.decode("", ""), sourceTag)
            intent.setClass(requireContext(), AiPortraitActivity::class.java)
            startActivity(intent)
            // Applies the custom enter and exit animations to this transition; it must run right
            // after startActivity.
            requireActivity().overridePendingTransition(R.anim.`as`, R.anim.at)
        }
    }

    /**
     * Pads the top of the coordinator through ViewOffsetUtils, using the notch info passed in.
     */
    override fun onResult(notchInfo: NotchHelper.NotchInfo) {
        ViewOffsetUtils.applyTopPadding(binding.coordinator, notchInfo)
    }

    /**
     * Returns the same sourceTag that onClick puts into the intent.
     */
    override fun getScreenName(): String {
        return sourceTag
    }


    /**
     * Shows only the loading view first, then shows either the error view or the tabs and list,
     * never both.
     */
    fun loadHomePortraits() {
        ViewUtils.setVisible(binding.appBar, false)
        ViewUtils.setVisible(binding.result.root, false)
        ViewUtils.setVisible(binding.section.root, true)

        // Runs in viewModelScope, so this IO work outlives the fragment's view and is cancelled
        // only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = PortraitPrefetchCoroutine(2, null))


        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed and
        // never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            var result: List<CategoryGroup>? = null
            // Wait up to 15 seconds for the first non-empty portrait list
            launch(Dispatchers.IO) {
                result =
                    withTimeoutOrNull(15000L) {
                        // filter plus first suspends until a non-empty list is emitted, then stops
                        // collecting; after 15000 ms without one, withTimeoutOrNull gives null.
                        viewModel.portraitGroups.filter { it.isNotEmpty() }.first()
                    }
            }.join()

            val dataList = result
            // A timeout (null) or an empty list both lead to the error layout.
            if (dataList.isNullOrEmpty()) {
                ViewUtils.setVisible(binding.appBar, false)
                ViewUtils.setVisible(binding.section.root, false)
                ViewUtils.setVisible(binding.result.root, true)
                val load =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.m)
                // With fillAfter false, the view returns to its normal state once the animation
                // ends.
                load.setFillAfter(false)
                binding.result.root.startAnimation(load)
            } else {
                // Each CategoryGroup gives one tab, and its TemplateGroup subcategories become
                // rows; other subcategory types are dropped. For example, groups with 3 and 2
                // TemplateGroups give 2 tabs and 5 rows.
                tabItems.addAll(dataList.map { it.topCategory })

                portraitItems.addAll(
                    dataList.flatMap { it.subCategories.filterIsInstance<TemplateGroup>() }
                )

                portraitAdapter?.setList(portraitItems)


                tabItems.forEach {
                    val newTab =
                        binding.tabs.newTab()
                    val localized =
                        it.localizedNames[LocaleUtils.getLanguageCode(requireContext())] as StyleValue?
                    val title = if (localized != null && !TextUtils.isEmpty(localized.text)) {
                        localized.text
                    } else {
                        it.name
                    }
                    newTab.setText(title)
                    // tabCount is 0 only before the first add, so only the first tab is selected.
                    binding.tabs.addTab(newTab, binding.tabs.tabCount == 0)
                }

                ViewUtils.setVisible(binding.appBar, true)
                ViewUtils.setVisible(binding.section.root, false)
                ViewUtils.setVisible(binding.result.root, false)
            }
        }


    }


    /**
     * Binds one TemplateGroup per row: its title, a "new" marker, and a horizontal thumbnail list
     * with its own adapter.
     */
    inner class PortraitTabAdapter(
        private val l: Context
    ) : BaseItemAdapter<Any, BaseViewHolder>(R.layout.h8, null) {
        override fun convert(holder: BaseViewHolder, o1: Any) {
            // The cast relies on the list holding only TemplateGroup items, which filterIsInstance
            // in loadHomePortraits ensures.
            val item = o1 as TemplateGroup
            val tv = holder.getView<AppCompatTextView>(R.id.a4n)
            val recyclerView = holder.getView<RecyclerView>(R.id.a6v)
            val item_content_more = holder.getView<View>(R.id.m_)
            tv.text = item.getTitle(l)

            // The marker shows only while the group is new and the preference for "Tab_Portrait_"
            // plus its id has not been marked clicked.
            ViewUtils.setVisible(
                item_content_more,
                item.isNew && !AppPreferences.isFunClicked("Tab_Portrait_" + item.id)
            )

            val thumbnailAdapter = PortraitThumbnailAdapter(R.layout.h_, item.items)
            recyclerView.setAdapter(thumbnailAdapter)

            // Orientation 0 is horizontal, and false means the items are not reversed.
            recyclerView.setLayoutManager(LinearLayoutManager(l, 0, false))

            // The listener gets this row's group and the fragment, so a tap knows which template
            // set it came from.
            thumbnailAdapter.onItemClickListener =
                TemplateClickListener(
                    item,
                    this@HomeAiPortraitFragment
                )
        }
    }

    /**
     * Binds TemplateItem thumbnails: it loads each image through Glide into an ImageLoadTarget
     * that also gets the Lottie view and a second image view, and shows a badge for type 3 items.
     */
    inner class PortraitThumbnailAdapter(i: Int, list: List<*>?) :
        BaseItemAdapter<Any, BaseViewHolder>(i, list) {
        override fun convert(
            holder: BaseViewHolder,
            o1: Any
        ) {
            val portraitThumbItem = o1 as TemplateItem
            val imageView = holder.getView<ShapeableImageView>(R.id.v6)
            val imageView2 = holder.getView<AppCompatImageView>(R.id.sl)
            val lottieAnimationView = holder.getView<LottieAnimationView>(R.id.aji)
            // Holders are reused, so an animation left from the previous item is stopped first.
            lottieAnimationView.cancelAnimation()
            val tagValue = portraitThumbItem.tag



            // Only String tags are used; any other tag type gives null, and the image load is
            // skipped.
            val path: String? = if (tagValue is String) tagValue else null
            val url: String? = path?.replace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            if (!TextUtils.isEmpty(url)) {
                // ignoreCase is false, so the prefix must match exactly; a match is passed to
                // Glide as a Uri, anything else as the raw string.
                val model: Any = if (url!!.startsWith(
                        StringDecoder.decode("", ""),
                        false
                    )
                ) Uri.parse(url) else url
                // Uses the application context, so the request is not tied to the fragment and is
                // cleared by hand in onViewRecycled.
                val context = MelvoRioApplication.getAppContext()
                val request: RequestBuilder<Drawable> =
                    Glide.with(context)
                        .load(model)
                request
                    .into(
                        ImageLoadTarget(
                            imageView,
                            lottieAnimationView,
                            imageView2,
                            false,
                            DiyActionCallable(1, portraitThumbItem, lottieAnimationView)
                        )
                    )
            }
            // Type 3 items show the R.id.w5 badge, whose drawable depends on checkPurchaseState;
            // every other type hides it, which matters because holders are reused.
            if (portraitThumbItem.type == 3) {
                holder.setImageResource(
                    R.id.w5,
                    if (BillingPreferences.checkPurchaseState()) R.drawable.sq else R.drawable.sm
                )
                holder.setVisible(R.id.w5, true)
            } else {
                holder.setVisible(R.id.w5, false)
            }
        }

        /**
         * Clears the Glide request on the thumbnail, so a load that finishes late cannot land in a
         * holder already rebound to another item.
         */
        override fun onViewRecycled(viewHolder: BaseViewHolder) {
            val holder = viewHolder as BaseViewHolder
            super.onViewRecycled(holder)
            val imageView = holder.getView<ShapeableImageView>(R.id.v6)
            val context = MelvoRioApplication.getAppContext()
            Glide.with(context)
                .clear(imageView)
        }
    }

    companion object {
        /**
         * Sets a bold or default typeface on every direct TextView child of the tab's view;
         * returns early when the tab or its view is null.
         */
        @JvmStatic
        fun setTabTextBold(
            fragment: HomeAiPortraitFragment,
            tab: TabLayout.Tab?,
            bold: Boolean
        ) {
            if (tab == null) return
            val tabView: ViewGroup? = tab.view

            if (tabView == null)
                return

            for (i in 0 until tabView.childCount) {
                val childAt = tabView.getChildAt(i)
                if (childAt is TextView) {
                    if (bold) {
                        childAt.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        childAt.typeface = Typeface.DEFAULT
                    }
                }
            }
        }

        /**
         * Used both as the screen name and as an intent extra in onClick.
         */
        @JvmField
        val sourceTag: String = StringDecoder.decode("", "")
    }
}
