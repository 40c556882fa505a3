// Stand-in for Forge Mod Loader's inter-mod messages: each message sent is kept in order.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms {
    public static final List<IMCMessage> messages = new ArrayList<IMCMessage>();

    public static boolean sendMessage(String modId, String key, String value) {
        // Messages go to one shared list; Forge Mod Loader queues them per receiving mod.
        return messages.add(new IMCMessage(modId, key, value));
    }

    public static class IMCMessage {
        public final String receiver;
        public final String key;
        public final String value;

        IMCMessage(String receiver, String key, String value) {
            this.receiver = receiver;
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return "to " + receiver + " " + key + ": " + value;
        }
    }
}
