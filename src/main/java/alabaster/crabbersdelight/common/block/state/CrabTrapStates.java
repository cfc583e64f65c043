/*
 * Single-constant enum whose serialized name is returned by method_15434 and reused by toString.
 */
package alabaster.crabbersdelight.common.block.state;

import net.minecraft.class_3542;

public enum CrabTrapStates implements class_3542 {
    SURROUNDED("surrounded");

    private final String serializedName;

    CrabTrapStates(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return method_15434();
    }

    /**
     * Returns the name given at construction, so SURROUNDED yields "surrounded".
     */
    public String method_15434() {
        return serializedName;
    }
}
