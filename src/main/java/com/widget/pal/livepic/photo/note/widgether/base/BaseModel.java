/*
 * Holds the context, arguments and intent that a host hands to a model before its abstract
 * initData runs. BaseFragment sets the context and arguments, then calls initData. onDestroy is an
 * empty hook that BasePresenter.detachView calls.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseModel implements IModel {
    private Context mContext;
    private Bundle args;
    private Intent mIntent;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void onDestroy() {

    }

    public abstract void initData();

    public Intent getIntent() {
        return mIntent;
    }

    public void setIntent(Intent mIntent) {
        this.mIntent = mIntent;
    }

    public Bundle getArgs() {
        return args;
    }

    public void setArgs(Bundle args) {
        this.args = args;
    }
}
