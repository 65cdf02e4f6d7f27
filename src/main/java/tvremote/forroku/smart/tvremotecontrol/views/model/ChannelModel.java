package tvremote.forroku.smart.tvremotecontrol.views.model;

import checks.Checks;

import java.io.Serializable;

/**
 * Has no fields. equals treats any two ChannelModel instances as equal, and toString returns a
 * fixed string.
 */
public final class ChannelModel implements Serializable {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChannelModel)) {
            return false;
        } else {
            if (!Checks.areEqual(null, null)) {
                return false;
            } else if (!Checks.areEqual(null, null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        throw null;
    }

    public String toString() {
        return "ChannelModel(Image=null, name=null)";
    }
}
