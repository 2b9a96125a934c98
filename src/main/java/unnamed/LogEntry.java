/*
 * Pairs a log text with an integer; getType and setType read and write that integer, which is kept
 * in the color field.
 */
package unnamed;

public class LogEntry {
    private String log;
    private int color;

    public LogEntry(String log, int color) {
        this.log = log;
        this.color = color;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public int getType() {
        return color;
    }

    public void setType(int type) {
        this.color = type;
    }
}
