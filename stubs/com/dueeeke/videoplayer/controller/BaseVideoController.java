// Stand-in for DKVideoPlayer 3.x com.dueeeke.videoplayer.controller.BaseVideoController: holds the control components and passes them the player's state.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    protected boolean mEnableOrientation;
    private final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /** The controller's own layout, or 0 for none. */
    protected int getLayoutId() {
        return 0;
    }

    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    /** Called by the VideoView this controller is set on. */
    public void setMediaPlayer(VideoView<?> player) {
        mControlWrapper = new ControlWrapper(player);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /** A private component keeps its view where it is; the others are shown inside this controller. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) {
            return;
        }
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        if (!isPrivate && component.getView() != null) {
            addView(component.getView(), 0);
        }
    }

    public void removeControlComponent(IControlComponent component) {
        if (Boolean.FALSE.equals(mControlComponents.remove(component)) && component.getView() != null) {
            removeView(component.getView());
        }
    }

    /** Drops the private components, as a release of the player does. */
    public void removeAllPrivateComponents() {
        for (Map.Entry<IControlComponent, Boolean> entry : new ArrayList<>(mControlComponents.entrySet())) {
            if (entry.getValue()) {
                mControlComponents.remove(entry.getKey());
            }
        }
    }

    /**
     * Only stores the flag, which nothing in this class reads. The library's controller turns
     * sensor-driven screen rotation on or off with it.
     */
    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    /**
     * Components only receive play and player state here. This stub never calls setProgress,
     * onVisibilityChanged or onLockStateChanged, which the library's controller calls while
     * playing, on show or hide, and on lock.
     */
    public void setPlayState(int playState) {
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    /** True when the controller consumed the back press. */
    public boolean onBackPressed() {
        return false;
    }
}
