/*
 * Draws a box whose fill colour flips on each click, a line from the press point to the latest
 * drag or release point, and the pointer position as text. Each handler updates the shared fields
 * and requests a repaint, and handlePaint redraws everything from those fields.
 */
import java.awt.Color;
import java.awt.Font;

/**
 * Drag to draw a line, click to swap the box's colour; the pointer's place is written below.
 */
public class Sketch extends GraphicsEventSystem {

	int x1, y1, x2, y2, mouseX, mouseY;
	boolean green;
	
	public Sketch() {
		
		super(400, 300);
	}
	
	public void handlePaint() {
		
		setColor(green ? Color.GREEN : Color.RED);
		fillRect(20, 40, 60, 40);
		setColor(Color.BLUE);
		drawRect(20, 40, 60, 40);
		drawLine(x1, y1, x2, y2);
		setFont(getFont().deriveFont(Font.BOLD, 16f));
		drawString("mouse at " + mouseX + "," + mouseY, 20, 280);
	}
	
	public void handleMousePressed(int x, int y) {
		
		x1 = x;
		y1 = y;
		// The line end starts at the press point, so the line has zero length until a drag moves
		// it.
		handleMouseDragged(x, y);
	}
	
	public void handleMouseDragged(int x, int y) {
		
		x2 = x;
		y2 = y;
		requestRepaint(getBounds());
	}
	
	public void handleMouseReleased(int x, int y) {
		
		// Release sets the line end at the final pointer position.
		handleMouseDragged(x, y);
	}
	
	public void handleMouseClicked(int x, int y) {
		
		green = !green;
		requestRepaint(getBounds());
	}
	
	public void handleMouseMoved(int x, int y) {
		
		mouseX = x;
		mouseY = y;
		requestRepaint(getBounds());
	}
	
	public static void main(String[] args) {
		
		new Sketch();
	}
}
