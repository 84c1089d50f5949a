// Stand-in for GSYVideoPlayer's GSYVideoType (the library is not served): the render type setting. The stand-in
// player always renders on a TextureView, so the type is TEXTURE.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    public static int getRenderType() {
        // Fixed at TEXTURE: the library keeps the render type in a static field that setRenderType
        // changes, and this stub has no setter.
        return TEXTURE;
    }
}
