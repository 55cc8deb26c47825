/*
 * Finds and masks listed words in text using a character trie built from HashMaps. Each node maps
 * a Character to its child map and holds an isEnd entry of 1 or 0; addWords grows the trie, and
 * containsWord and replaceWords call matchLength at each start position. getInstance creates the
 * shared filter and loads the word list from ConfigTables while the trie is empty.
 */
package com.evnomex.util;

import com.evnomex.data.ConfigTables;

import java.util.HashMap;
import java.util.List;

public class WordFilter  {
	
	public static WordFilter instance = null;
	
	private HashMap trie = new HashMap();
	
	private MatchMode matchMode = MatchMode.SHORT_MATCH;
	/**
	 * Walks the trie from beginIndex; in short mode it returns at the first complete word, in long
	 * mode the longest. With words ab and abc, text abcd gives 2 or 3.
	 */
	private int matchLength(String content , int beginIndex , MatchMode matchMode) {
		
		int matchLength = 0;int len=0;
		
		HashMap tmpTrie = this.trie;
		Object tmpthis_trieName ;
		for(int i =beginIndex;i<content.length();i++) {
			tmpthis_trieName = tmpTrie.get(content.charAt(i));
			if(tmpthis_trieName!=null) {
				len++;
				tmpTrie=(HashMap) tmpthis_trieName;
				if(((String)tmpTrie.get("isEnd")).equals("1")) {
					if(matchMode == MatchMode.SHORT_MATCH) {
						return len;
					}
					matchLength = len ;
				}				
			}
			else	{				  
				break;			 
			}
		}
		 return matchLength;
	}
	
	public static WordFilter getInstance(){
		if( instance == null ) instance = new WordFilter();
		if( instance.trieSize() <= 0 ){
			List words = ConfigTables.getInstance().getGfw(false).getValues();
			instance.addWords(words);
		}
		return instance;
		
	}
	
	private int trieSize(){
		return trie.size();
	}
	
	public String stars(int count) {
		
		String returnstring="";
		if(count > 0) {
		  while(count>0) {
			  returnstring+="*";
			  count--;
		  }
		}
		return returnstring;
		}
	
	
	
	public void addWords(List wordlist) {
		int i,j;
		String item; 
		char item_char;		
		HashMap tmpTrie;
		HashMap newMap;
		Object this_trieName;
		for(i=0;i<wordlist.size();i++) {
			item=(String)wordlist.get(i);
			item=item.trim();
			tmpTrie=this.trie;
			j=0;
			// A trimmed empty word adds nothing; shared prefixes reuse nodes, and ending a word on
			// an existing node only marks it.
			while(j<item.length()) {
				item_char=item.charAt(j);
				this_trieName=tmpTrie.get(item_char);
				if(this_trieName!=null) {
					tmpTrie=(HashMap) this_trieName;
				}
				else  {
					newMap=new HashMap();
					newMap.put("isEnd", "0");
					tmpTrie.put(item_char, newMap);
					tmpTrie=newMap;
				}
				if(j==item.length()-1) {
					tmpTrie.put("isEnd", "1");
				}
				j++;
			}
		} 
	}
	
	public boolean containsWord(String str) {	
		 
		
		int length = 0;
		
		for(int i=0;i<str.length();i++) {
		
		    length = matchLength(str,i,matchMode);

		    if(length>0) {		  
		    	return true;
		    }
		    
		}

		return false;
	}
	public String replaceWords(String str) {
		
		
		int length = 0;
	
		int index = 0;
		
		while(index<str.length()) {
			
			length = matchLength(str,index,matchMode);

			if(length>0) {
				
				// Replaces every occurrence of the matched text, not just this one; the stars keep
				// the length, so index stays valid.
				str = str.replace(str.substring(index,index+length), stars(length));
		
		        index+=length;
		        
		    }else {
		    	index++;
		    }
		}
		
		
		return str;
	}
	

}
