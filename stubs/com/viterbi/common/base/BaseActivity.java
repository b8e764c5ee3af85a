package com.viterbi.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for the maker's base library (not served by any registry): an activity whose content is
 * the binding of a layout, made from the binding class that the subclass names as VB.
 */
public abstract class BaseActivity<VB extends ViewBinding, P extends BasePresenter> extends AppCompatActivity {
    protected VB binding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Inflates the layout, binds it, sets it as content, then runs initView and bindEvent.
     */
    public void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        binding = bind(this, root);
        setContentView(wrap(root));
        initView();
        bindEvent();
    }

    /**
     * The view set as content around the layout; the layout itself here.
     */
    protected View wrap(View content) {
        return content;
    }

    /**
     * Makes the binding named by the first type argument of owner's class over root.
     */
    @SuppressWarnings("unchecked")
    static <VB> VB bind(Object owner, View root) {
        try {
            ParameterizedType type = (ParameterizedType) owner.getClass().getGenericSuperclass();
            return ((Class<VB>) type.getActualTypeArguments()[0]).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
