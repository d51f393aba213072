package animation.animator

/** The value-animation controller: [FlyAnimStarter] animates between values and posts each one. */
typealias ValueAnimatorController = FlyAnimStarter
