/*
 * Wraps an AWT window so a subclass draws and reacts to the mouse by overriding empty hook
 * methods. AWT calls paint, which exposes its Graphics through g while handlePaint runs; the
 * drawing and font helpers forward to g and do nothing when it is null. Mouse callbacks pass the
 * event's x and y to the matching handle method, and enter and exit events are dropped.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class GraphicsEventSystem extends Frame implements MouseListener, MouseMotionListener{

	/**
	 * Holds the Graphics of the paint in progress.
	 */
	java.awt.Graphics g = null;
	
	public GraphicsEventSystem(int width, int height) {
		
		super("CS377A Window");
		setSize(width,height);
		setResizable(false);
		setLayout(null);
		setVisible(true);
		
		// The frame registers itself for both button and motion events, so the final callbacks
		// below route all input to the handle hooks.
		addMouseListener(this);
		addMouseMotionListener(this);
	}
	
	public final Rectangle getBounds() {
		
        return super.getBounds();
	}

	/**
	 * Only this call sets g, and handlePaint runs inside it, so the draw helpers paint only during
	 * handlePaint; elsewhere g is null.
	 */
	public final void paint(Graphics graphics) {
		
		g = graphics;
		handlePaint();
		g = null;
	}
	
	/**
	 * Empty by default; override it to draw with the helpers below.
	 */
	public void handlePaint() {
		
	}
	
	/**
	 * Schedules a repaint of the whole frame; AWT later calls paint, which runs handlePaint.
	 */
	public final void requestRepaint(Rectangle rect) {
		
		repaint();
	}
	
	public final void drawLine(int x1, int y1, int x2, int y2) {
		
		if (g != null)
			g.drawLine(x1, y1, x2, y2);
	}
	
	public final void drawRect(int x, int y, int width, int height) {
		
		if (g != null)
			g.drawRect(x, y, width, height);
	}
	
	public final void fillRect(int x, int y, int width, int height) {
		
		if (g != null)
			g.fillRect(x, y, width, height);
	}
	
	public final void drawString(String s, int x, int y) {
		
		if (g != null)
			g.drawString(s, x, y);
	}
	
	/**
	 * Returns null outside a paint.
	 */
	public final Font getFont() {
		
		if (g != null)
			return(g.getFont());
		
		return(null);
	}
	
	public final void setFont(Font font) {
		
		if (g != null)
			g.setFont(font);
	}
	
	public final void setColor(Color color) {
		
		if (g != null)
			g.setColor(color);
	}
	
	/**
	 * Final so a subclass cannot bypass the hooks; only the pointer's x and y reach the handler.
	 */
	public final void mouseClicked(MouseEvent event) {
        
        handleMouseClicked(event.getPoint().x, event.getPoint().y);
    }
    
    public final void mousePressed(MouseEvent event) {
        
        handleMousePressed(event.getPoint().x, event.getPoint().y);
    }
    
    public final void mouseReleased(MouseEvent event) {
        
        handleMouseReleased(event.getPoint().x, event.getPoint().y);
    }
    
    public final void mouseDragged(MouseEvent event) {
        
        handleMouseDragged(event.getPoint().x, event.getPoint().y);
    }   
    
    public final void mouseEntered(MouseEvent e) {
        
    }
    
    public final void mouseExited(MouseEvent e) {
        
    }

    public final void mouseMoved(MouseEvent event) {
    	
    	handleMouseMoved(event.getPoint().x, event.getPoint().y);
    }
    
    /**
     * These hooks do nothing unless overridden; the coordinates are relative to the frame, as
     * MouseEvent.getPoint gives them.
     */
    public void handleMouseClicked(int x, int y) {
        
    }
    
    public void handleMousePressed(int x, int y) {
        
    }
    
    public void handleMouseReleased(int x, int y) {
        
    }
    
    public void handleMouseMoved(int x, int y) {
        
    }
    
    public void handleMouseDragged(int x, int y) {
        
    }
}
