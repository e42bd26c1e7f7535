package app.ui

// The names the root screen (MainActivityContent) gives its four effect bodies
typealias ViewModelSetupEffect = PlayerAttachCollector
typealias EventMessageEffect = ToastErrorCollector
typealias PlayerRouteEffect = ActivityFlagCollector
typealias ActivityStateEffect = ViewModelStateCollector
