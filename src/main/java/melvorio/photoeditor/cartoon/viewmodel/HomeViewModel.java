/*
 * Exposes home screen data from the CloudStoreRepository singleton. Category and status
 * observables are passed through as they are, while banners, templates and result templates become
 * StateFlows tied to the view model scope. Result templates go through a latest-only mapping, so a
 * new list from the repository cancels the TemplateBeanRefresher still working on the previous
 * one.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import unnamed.Collector;
import unnamed.CloudStoreRepository;
import unnamed.CloseableViewModel;
import unnamed.EventChannel;
import unnamed.FlowCollectors;
import unnamed.Observable;
import unnamed.ViewModelScopeKt;

/**
 * 首页数据
 *
 */
public final class HomeViewModel extends CloseableViewModel {
    public final kotlinx.coroutines.flow.StateFlow bannersState;

    public final kotlinx.coroutines.flow.StateFlow templatesState;

    public final Observable<java.util.List<unnamed.TemplateConfig>> categoriesFlow;

    public Observable currentCategory;

    public final kotlinx.coroutines.flow.StateFlow resultTemplates;


    public final Observable statusFlow;

    public HomeViewModel() {
        CloudStoreRepository repository;
        repository = CloudStoreRepository.Companion.getInstance();
        this.categoriesFlow = repository.categoriesSource;

        CloudStoreRepository refineRepository = CloudStoreRepository.Companion.getInstance();
        EventChannel targetCategory = refineRepository.homeRefineSink;

        CloudStoreRepository statusRepository = CloudStoreRepository.Companion.getInstance();
        this.statusFlow = statusRepository.fullCartoonSink;
        CloudStoreRepository bannersRepository = CloudStoreRepository.Companion.getInstance();

        kotlinx.coroutines.CoroutineScope scope = ViewModelScopeKt.viewModelScope(this);

        Collector collector = new Collector(0);

        bannersState = FlowCollectors.stateIn(
                bannersRepository.filterItems,
                scope,
                collector
        );

        CloudStoreRepository templatesRepository = CloudStoreRepository.Companion.getInstance();
        this.templatesState = FlowCollectors.stateIn(
                templatesRepository.forYouNewList,
                ViewModelScopeKt.viewModelScope(this),
                new Collector(0)
        );

        CloudStoreRepository resultsRepository = CloudStoreRepository.Companion.getInstance();
        // Because mapLatest cancels an unfinished transform when templatesList emits again, only
        // the newest list is processed, shuffled and published.
        resultTemplates = FlowCollectors.stateIn(
                FlowCollectors.mapLatest(resultsRepository.templatesList, new TemplateBeanRefresher(2, null)),
                ViewModelScopeKt.viewModelScope(this),
                new Collector(0)
        );
    }

    /** What the result page recommends next (empty until a recommendation list is published). */
    public final RecommendState recommendState = new RecommendState();

    /**
     * Holds the recommended templates as observable data, starting from an immutable empty list.
     */
    public static final class RecommendState {
        public final unnamed.ObservableData<java.util.List<unnamed.RecommendTemplate>> templates =
                new unnamed.ObservableData<>(java.util.Collections.emptyList());
    }
}
