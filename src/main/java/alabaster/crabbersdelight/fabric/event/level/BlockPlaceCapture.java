package alabaster.crabbersdelight.fabric.event.level;

import alabaster.crabbersdelight.common.item.CrabClawItem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1269;
import net.minecraft.class_1755;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/** Stands in for Forge's BlockEvent.EntityPlaceEvent on hand placements. A use-on call is
 *  bracketed by a frame that records every block position changed while it runs; nested calls
 *  stack their own frames. */
public final class BlockPlaceCapture {
    private record Frame(class_1937 level, List<class_2338> changed) {}

    /**
     * One stack per thread, so a placement running on another thread never records into this
     * thread's frames.
     */
    private static final ThreadLocal<Deque<Frame>> FRAMES = ThreadLocal.withInitial(ArrayDeque::new);

    private BlockPlaceCapture() {}

    /** Bracket a right-click placement: run the original handler, and if it placed a block
     *  server-side, hand a place event to CrabClawItem.consumeOnPlace. */
    public static class_1269 useOn(class_1838 context, Supplier<class_1269> original) {
        class_1937 level = context.method_8045();
        // No frame on the client or for bucket items.
        if (level.field_9236 || context.method_8041().method_7909() instanceof class_1755)
            return original.get();
        // The frame is pushed before the handler runs, so every change made inside the handler is
        // recorded in it.
        Frame frame = new Frame(level, new ArrayList<>());
        Deque<Frame> frames = FRAMES.get();
        frames.push(frame);
        class_1269 result;
        try {
            result = original.get();
        } finally {
            frames.pop();
        }
        // The event is raised only when method_23665 is true and at least one position was
        // recorded.
        if (!result.method_23665() || frame.changed().isEmpty())
            return result;
        // The first change is taken as the placed block; the block placed against is derived
        // from the clicked face.
        class_2338 pos = frame.changed().get(0);
        class_2338 against = pos.method_10093(context.method_8038().method_10153());
        CrabClawItem.consumeOnPlace(new BlockEvent.EntityPlaceEvent(level, pos,
                level.method_8320(pos), level.method_8320(against), context.method_8036()));
        return result;
    }

    /** Records a changed block position. No-ops outside a useOn frame or for another level. */
    public static void blockChanged(class_1937 level, class_2338 pos) {
        // Only the innermost frame records, so a nested useOn keeps its changes out of the outer
        // call's list.
        Frame frame = FRAMES.get().peek();
        if (frame != null && frame.level() == level)
            frame.changed().add(pos.method_10062());
    }
}
