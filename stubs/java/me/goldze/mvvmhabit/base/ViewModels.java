package me.goldze.mvvmhabit.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Part of the MVVMHabit stand-in: finds the view model class a BaseActivity or BaseFragment
 * subclass names in its type arguments.
 */
final class ViewModels {

    private ViewModels() {
    }

    /**
     * The first BaseViewModel class given as a type argument to a superclass of {@code clz},
     * nearest first; BaseViewModel itself when none is.
     */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> clz) {
        for (Class<?> c = clz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return ((Class<?>) arg).asSubclass(BaseViewModel.class);
                    }
                }
            }
        }
        return BaseViewModel.class;
    }
}
