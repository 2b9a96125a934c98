package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit library's BindingAction: the work a BindingCommand runs.
 */
public interface BindingAction {
    void call();
}
