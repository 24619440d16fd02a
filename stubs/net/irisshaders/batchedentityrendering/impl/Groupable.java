// Plain stand-in for Iris's interface for buffer sources that group draws.
package net.irisshaders.batchedentityrendering.impl;

public interface Groupable {
    void startGroup();

    void endGroup();
}
