/*
 * Base fragment that inflates the subclass's layout and wraps the view in a binding of type B,
 * which is built by reflection from the subclass's first declared type argument. onCreate calls
 * createViewModel before any view exists. onCreateView then fills the binding, so
 * getViewDataBinding returns null until the view is created.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

// B's constructor takes the inflated layout.
public abstract class BaseViewModelFragment<B, VM> extends Fragment {

    private B viewDataBinding;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The cast holds only when the concrete fragment directly extends this class with concrete
        // type arguments; otherwise getGenericSuperclass yields a plain Class.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        try {
            viewDataBinding = ((Class<B>) type.getActualTypeArguments()[0]).getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return view;
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
