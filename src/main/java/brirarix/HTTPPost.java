package brirarix;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Asks the advert switch server at the descriptor's WWWD whether adverts are on.
 */
public class HTTPPost {
	private static HTTPPost instance;

	public static HTTPPost instanse(){
		if(instance==null)
			instance=new HTTPPost();
		return instance;
	}

	/**
	 * POSTs to ConfigValue.WwwPath and returns the reply body. A failure is thrown to the caller.
	 */
	public String HttpByPost() throws IOException{
		HttpConnection connection=(HttpConnection)Connector.open(ConfigValue.WwwPath);
		InputStream in=null;
		try{
			connection.setRequestMethod(HttpConnection.POST);
			in=connection.openInputStream();
			StringBuffer reply=new StringBuffer();
			int c;
			while((c=in.read())!=-1)
				reply.append((char)c);
			return reply.toString();
		}finally{
			if(in!=null)
				in.close();
			connection.close();
		}
	}
}
