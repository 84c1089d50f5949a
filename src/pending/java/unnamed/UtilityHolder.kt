package unnamed

class UtilityHolder private constructor(): HolderBase()
