/*
 * Carries one stored frame's two image URLs; DbHelperTest expects getLoveGIF to fill hover_url
 * from the row's thumb_url column.
 */
package prirebex.augustgif.phframe;

public class LoveItem
{
	private String image_url;
	private String hover_url;

	public String getImage_url()
	{
		return image_url;
	}

	public void setImage_url(String image_url)
	{
		this.image_url = image_url;
	}

	public String getHover_url()
	{
		return hover_url;
	}

	public void setHover_url(String hover_url)
	{
		this.hover_url = hover_url;
	}
}
