/*
 * Requests queued for a controller before layout; replay runs them in order and empties the queue.
 */
package unnamed;

import java.util.LinkedList;

public final class TaskQueue {
    public final MapControl controller;
    public final LinkedList<PendingMapTask> tasks = new LinkedList<>();

    public TaskQueue(MapControl controller) {
        this.controller = controller;
    }

    public void replay() {
        for (PendingMapTask task : this.tasks) {
            if (task.kind == 3) {
                this.controller.animateToCenter(task.point);
            } else if (task.kind == 4) {
                this.controller.setCenter(task.point);
            }
        }
        this.tasks.clear();
    }
}
