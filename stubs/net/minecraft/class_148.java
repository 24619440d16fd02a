// Stand-in for the host game's reported crash exception: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_148 extends RuntimeException {
    public final class_128 report;

    public class_148(class_128 report) {
        super(report.title, report.cause);
        this.report = report;
    }
}
