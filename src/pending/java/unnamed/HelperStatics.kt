package unnamed

class HelperStatics private constructor() : ULongMath() {

}
