/*
 * FIFO task queue that ignores null items and any item whose code equals one already queued.
 * Callers read the head with getItemForDo and drop it with remove once it is done.
 */
package com.ixrerio.moduleedu.activity.myclass;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

public class QueueTaskPool {
	public void push(QueueItem item) {
		if (item != null) {
			Iterator<QueueItem> iterator = queue.iterator();
			while (iterator.hasNext()) {
				QueueItem next = iterator.next();
				if (next.code.equals(item.code)) {
					return;
				}
			}
			queue.add(item);
		}
	}

	public QueueItem getItemForDo() {
		return queue.peek();
	}

	public void remove() {
		queue.poll();
	}

	Queue<QueueItem> queue = new ArrayDeque<>();
}
