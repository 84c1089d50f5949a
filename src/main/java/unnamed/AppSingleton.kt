package unnamed

object AppSingleton
