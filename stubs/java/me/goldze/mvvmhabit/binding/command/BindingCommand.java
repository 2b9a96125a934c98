package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit library's BindingCommand: an action a layout binds to a view event
 * (a click), run through execute().
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
