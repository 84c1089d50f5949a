package unnamed

/** The props-use dialog's answer: use the props (confirm), keep them (cancel), and the dialog gone. */
typealias PropsUseCallback = DialogCallback
