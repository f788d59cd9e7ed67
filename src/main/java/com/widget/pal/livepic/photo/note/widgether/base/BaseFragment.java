/*
 * Supplies a base fragment that builds a presenter and model when attached, both created through
 * ClassUtils.newTypeInstance. The presenter holds the fragment weakly, and the model gets the
 * context and arguments before initData runs. The view comes from the VB binding, inflated by
 * reflection. After it is created, ButterKnife binding, initViews, initView and
 * presenter.onViewReady run in that order, so the presenter sees ready views. onResume forwards to
 * presenter.onResume2 and onDestroy detaches the presenter.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Objects;

public abstract class BaseFragment<P extends BasePresenter, VB extends ViewBinding> extends Fragment implements IView {
    public VB binding;
    public P presenter;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter = (P) ClassUtils.newTypeInstance(this);
        presenter.viewRef = new WeakReference<>(this);
        presenter.model = (BaseModel) ClassUtils.newTypeInstance(presenter);
        // A null model fails here at attach time rather than later, when the presenter first uses
        // it.
        Objects.requireNonNull(presenter.model, "m can not be null");
        presenter.model.setContext(getContext());
        presenter.model.setArgs(getArguments());
        // initData runs after the context and arguments are set, so the model can read both.
        presenter.model.initData();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(BaseFragment.this, view);
        initViews(view, savedInstanceState);
        initView();
        presenter.onViewReady();
    }

    public abstract void initView();

    public void initViews(View view, @Nullable Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding class is the second type argument; its static inflate(...) creates the view.
        final ParameterizedType p = (ParameterizedType) this.getClass().getGenericSuperclass();
        final Class<VB> o = (Class<VB>) p.getActualTypeArguments()[1];
        try {
            // The three-argument inflate passes the container for layout params but false for
            // attaching, because the fragment manager adds the returned root itself.
            Method method = o.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (VB) method.invoke(null, getLayoutInflater(), container, false);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside the binding's inflate so the real inflation
            // error surfaces.
            throw new RuntimeException(e.getCause());
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The presenter is null if attach never completed. Detaching drops the weak view reference
        // and calls the model's onDestroy.
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume2();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
