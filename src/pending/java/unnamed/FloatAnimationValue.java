package unnamed;

import androidx.annotation.NonNull;

/**
 * 浮点类型动画值实现类
 * 继承AnimatableValue，用于处理Float类型的动画属性值计算
 */
public class FloatAnimationValue extends AnimatableValue<Float> {

    /**
     * 默认构造函数
     * 创建一个没有静态值的FloatAnimationValue实例
     */
    public FloatAnimationValue() {
    }
    
    /**
     * 带有静态值参数的构造函数
     * 
     * @param value 静态浮点值，将作为偏移量与插值结果相加
     */
    public FloatAnimationValue(@NonNull Float value) {
        super(value);
    }

    /**
     * 获取静态值
     * 
     * @param animationState 当前动画状态信息
     * @return 静态浮点值
     */
    public Float getStaticValue(AnimationState<Float> animationState) {
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue,"
                    + " or override getValue.");
        }
        return value;
    }

    /**
     * 根据动画状态计算当前浮点属性值
     * 
     * @param animationState 当前动画状态信息，包含起始值、结束值、进度等信息
     * @return 插值结果加上静态值
     */
    @Override
    public Float computeValue(AnimationState<Float> animationState) {
        return InterpolatorUtils.lerp(
                animationState.getStartValue(),
                animationState.getEndValue(),
                animationState.getProgress()) + getStaticValue(animationState);
    }
}
