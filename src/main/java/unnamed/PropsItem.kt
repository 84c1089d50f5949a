package unnamed

/** A props the player holds: the props a scene's reward handed over (UserReward.props). */
typealias PropsItem = UserReward.PropsInfo
