/*
 * Single observer that shows a loading dialog while a request runs. The constructor creates the
 * dialog on the error handler's activity and attaches this observer, and each terminal callback
 * detaches it again. Results and errors still reach the DefaultSingleObserver base, which is given
 * the DialogErrorHandler.
 */
package com.velvivio.zcbproject.common.httputils.subscribers;

import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.widgets.LoadingDialog;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

/**
 * 描述:加载进度框的Single(异步)
 */
public abstract class LoadingSingleObserver<T> extends DefaultSingleObserver<T> {

    private final LoadingDialog dialog;

    protected LoadingSingleObserver(DialogErrorHandler dialogErrorHandler, int layoutId, int animationId, int width, int height) {
        // Delegates with a null tag.
        this(dialogErrorHandler, layoutId, animationId, width, height, null);
    }

    protected LoadingSingleObserver(DialogErrorHandler dialogErrorHandler, int layoutId, int animationId, int width, int height, String tag) {
        super(dialogErrorHandler);
        dialog = LoadingDialog.create(dialogErrorHandler.getActivity(), layoutId, animationId, width, height, tag);
        dialog.attach(this);
    }

    @Override
    public void onSuccess(T t) {
        super.onSuccess(t);
        dialog.detach(this);
    }

    @Override
    public void onError(Throwable e) {
        // Detaches before delegating, the reverse of the order in onSuccess, so the dialog is
        // released before the base class handles the error.
        dialog.detach(this);
        super.onError(e);
    }
}
