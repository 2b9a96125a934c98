package me.goldze.mvvmhabit.base;

/**
 * Stand-in for the MVVMHabit library's BaseModel: base of the data layer a view model holds.
 */
public class BaseModel {

    /**
     * Called when the owning view model is cleared; release resources here.
     */
    public void onCleared() {
    }
}
