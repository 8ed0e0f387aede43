/*
 * JUnit tests that check GraphicsEventSystem in four ways. It opens a visible, non-resizable
 * window of the given size that listens to its own mouse events. Its drawing calls take effect
 * only while paint runs. requestRepaint causes another handlePaint. Mouse events reach the
 * matching handler with their coordinates.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.*;
import java.util.List;
import java.util.concurrent.*;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;

public class GraphicsEventSystemTest {

	GraphicsEventSystem frame;
	
	@After
	public void dispose() {
		
		// Runs after every test, so each test must assign frame first.
		frame.dispose();
	}
	
	@Test
	public void opensWindow() {
		
		frame = new GraphicsEventSystem(200, 150);
		assertEquals(new Rectangle(0, 0, 200, 150), frame.getBounds());
		assertEquals("CS377A Window", frame.getTitle());
		assertTrue(frame.isVisible());
		assertFalse(frame.isResizable());
		assertNull(frame.getLayout());
		// The frame registers itself as its own mouse listener.
		assertSame(frame, frame.getMouseListeners()[0]);
	}
	
	@Test
	public void drawsOnlyDuringPaint() throws Exception {
		
		Font font = new Font(Font.SERIF, Font.BOLD, 20);
		frame = new GraphicsEventSystem(200, 150) {
			public void handlePaint() {
				setColor(Color.RED);
				fillRect(0, 0, 10, 10);
				setColor(Color.BLUE);
				drawLine(0, 20, 19, 20);
				drawRect(0, 30, 10, 10);
				setFont(font);
				assertEquals(font, getFont());
				drawString("W", 0, 60);
			}
		};
		// A 20 by 70 image is large enough to hold every shape drawn below, and it is painted
		// directly instead of on screen.
		BufferedImage image = new BufferedImage(20, 70, BufferedImage.TYPE_INT_RGB);
		// The calls after paint returns draw green over the whole image area, but (5,5) stays red,
		// so drawing outside paint must not reach the image.
		EventQueue.invokeAndWait(() -> {
			frame.paint(image.getGraphics());
			frame.setColor(Color.GREEN);
			frame.fillRect(0, 0, 20, 70);
			assertNull(frame.getFont());
		});
		assertEquals(Color.RED.getRGB(), image.getRGB(5, 5));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(15, 20));
		// The rectangle outline spans x 0 to 10, so its right edge passes through (10,35).
		assertEquals(Color.BLUE.getRGB(), image.getRGB(10, 35));
		// Scans 560 pixels (20 columns by 28 rows, y 42 to 69) for any blue pixel of the W,
		// because glyph shapes vary by font.
		assertTrue(IntStream.range(0, 560).anyMatch(i -> image.getRGB(i % 20, 42 + i / 20) == Color.BLUE.getRGB()));
	}
	
	@Test
	public void repaintsOnRequest() throws Exception {
		
		Semaphore painted = new Semaphore(0);
		frame = new GraphicsEventSystem(200, 150) {
			public void handlePaint() {
				painted.release();
			}
		};
		assertTrue(painted.tryAcquire(5, TimeUnit.SECONDS));
		// Draining on the event thread clears permits from earlier paints, so the next permit must
		// come from the requested repaint.
		EventQueue.invokeAndWait(() -> painted.drainPermits());
		frame.requestRepaint(new Rectangle(0, 0, 10, 10));
		assertTrue(painted.tryAcquire(5, TimeUnit.SECONDS));
	}
	
	@Test
	public void passesMousePoint() throws Exception {
		
		List<String> got = new ArrayList<>();
		frame = new GraphicsEventSystem(200, 150) {
			public void handleMousePressed(int x, int y) { got.add("pressed " + x + "," + y); }
			public void handleMouseReleased(int x, int y) { got.add("released " + x + "," + y); }
			public void handleMouseClicked(int x, int y) { got.add("clicked " + x + "," + y); }
			public void handleMouseMoved(int x, int y) { got.add("moved " + x + "," + y); }
			public void handleMouseDragged(int x, int y) { got.add("dragged " + x + "," + y); }
		};
		// Entered and exited have no handler, so only five entries are expected.
		int[] ids = {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED,
			MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_EXITED};
		EventQueue.invokeAndWait(() -> {
			// Event i has x = i and y = i + 10, giving pressed 0,10 through dragged 4,14.
			for (int i = 0; i < ids.length; i++)
				frame.dispatchEvent(new MouseEvent(frame, ids[i], 0, 0, i, i + 10, 1, false));
		});
		assertEquals(List.of("pressed 0,10", "released 1,11", "clicked 2,12", "moved 3,13", "dragged 4,14"), got);
	}
}
