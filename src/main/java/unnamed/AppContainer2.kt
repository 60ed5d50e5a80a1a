package unnamed

/** The store repository under the name the template pages give it. */
typealias AppContainer2 = CloudStoreRepository
